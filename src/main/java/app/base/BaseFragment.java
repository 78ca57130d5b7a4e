package app.base;

/**
 * Common base of the app's plain screens (order, restaurant, record detail, create post): a
 * ContainerFragment, so it shares the activity's loading and error view models (getRepository is
 * the loading one) and pushes the next screen into the activity's container.
 */
public class BaseFragment extends ContainerFragment {

    /** Puts fragment into the activity's container, on the back stack (showFragment). */
    public final void pushFragment(ContainerFragment fragment) {
        showFragment(fragment);
    }
}
