package core.support.model.defaults;

import com.amplifyframework.core.model.Model;

/**
 * The name a model reports through {@link Model#getModelName()}: its class's simple name, as the
 * interface's default method gives it. The generated models call this from their overrides.
 */
public final class ModelNameResolver {
    private ModelNameResolver() {
    }

    public static String resolve(Model model) {
        return model.getClass().getSimpleName();
    }

    public static String getModelName(Model model) {
        return resolve(model);
    }
}
