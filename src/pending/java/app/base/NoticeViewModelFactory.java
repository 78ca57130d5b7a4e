package app.base;

import n.q.c.j_2;

/**
 * Ignores modelClass and always returns a SettingViewModel, whatever type was asked for.
 */
public final class NoticeViewModelFactory implements k.p.f0 {

    @Override
    public <T extends k.p.c0> T a(Class<T> modelClass) {
        j_2.e(modelClass, "modelClass");
        return (T) new SettingViewModel();
    }
}
