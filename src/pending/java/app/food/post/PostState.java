package app.food.post;

public abstract class PostState {
    public PostState() {}

    public static final class Ready extends PostState {
        public final FoodPostParam createPostParam;

        public Ready(FoodPostParam createPostParam) {
            super();
            this.createPostParam = createPostParam;
        }
    }
}
