package app.food.post;

public abstract class PostState {
    public PostState() {}

    public static final class Ready extends PostState {
        public final FoodPostParam createPostParam;
        /** The same parameters, as the release screen's result observer reads them. */
        public final FoodPostParam param;

        public Ready(FoodPostParam createPostParam) {
            super();
            this.createPostParam = createPostParam;
            this.param = createPostParam;
        }
    }
}
