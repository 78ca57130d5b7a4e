package app.result;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observes a LiveData that carries either a result or the Throwable that stopped it, and hands each
 * value to the matching function.
 */
public final class ResultHandler implements Observer<Object> {
    public final Function1 success;
    public final Function1 error;

    public ResultHandler(Function1 success, Function1 error) {
        this.success = success;
        this.error = error;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof Throwable) {
            error.invoke(value);
        } else if (value != null) {
            success.invoke(value);
        }
    }
}
