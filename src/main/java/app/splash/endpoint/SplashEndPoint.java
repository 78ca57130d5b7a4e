/*
 * Lists the places the splash screen can send the user, as singleton subclasses for sign-in and
 * home; NavigateState carries one of them.
 */
package app.splash.endpoint;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The sealed class of the navigation targets of the splash screen.
 *
 */
public abstract class SplashEndPoint {

    /**
     * Reached only through the subclasses, which pass null as the marker.
     */
    public SplashEndPoint(DefaultConstructorMarker marker) {}

    public static final class SignInEndPoint extends SplashEndPoint {
        public static final SignInEndPoint INSTANCE = new SignInEndPoint();

        public SignInEndPoint() {
            super(null);
        }
    }

     public static final class HomeEndPoint extends SplashEndPoint {
        public static final HomeEndPoint INSTANCE = new HomeEndPoint();

        public HomeEndPoint() {
            super(null);
        }
    }


}
