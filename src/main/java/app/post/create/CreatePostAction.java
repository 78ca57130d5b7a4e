package app.post.create;

/**
 * Results of the create-post screen: the post to create (CreatePostWithParam), a finished post
 * (Success, whose payload goes to the feed) and the end of the flow (EndPoint).
 */
public abstract class CreatePostAction {
    public static final class CreatePostWithParam extends CreatePostAction {
        public final CreatePostParam param;

        public CreatePostWithParam(CreatePostParam param) {
            this.param = param;
        }
    }

    public static final class Success extends CreatePostAction {
        public final CreatePostParam payload;

        public Success(CreatePostParam payload) {
            this.payload = payload;
        }
    }

    public static final class EndPoint extends CreatePostAction {
        public static final EndPoint INSTANCE = new EndPoint();
    }
}
