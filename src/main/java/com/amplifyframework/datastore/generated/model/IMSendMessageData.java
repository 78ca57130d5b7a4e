/*
 * Holds one chat message as an immutable value with id, chatId, message, an optional image, userId
 * and Users object, sendTimes, and created and updated timestamps, and carries no DataStore
 * annotations. builder() returns a staged builder that requires id, chatId, message, userId,
 * sendTimes, createdAt and updatedAt, in that order and each null-checked, before build() and the
 * optional image and user setters. copyOfBuilder replays an instance's values through the same
 * setters so an edited copy can be built.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;

public final class IMSendMessageData {
    private final String id;
    private final String message;
    private final Integer sendTimes;
    private final String userId;
    private final String chatId;
    private final String image;
    private final Users user;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSendTimes() {
        return sendTimes;
    }

    public String getUserId() {
        return userId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getImage() {
        return image;
    }

    public Users getUser() {
        return user;
    }

    /**
     * Parameter order differs from field declaration order, and build() and copyOfBuilder pass
     * arguments in this order, so a reorder must change both. Nothing is checked here; nulls are
     * blocked by the Builder steps.
     */
    private IMSendMessageData(
            String id,
            String chatId,
            String message,
            String image,
            String userId,
            Integer sendTimes,
            Temporal.DateTime createdAt,
            Temporal.DateTime updatedAt,
            Users user) {
        this.id = id;
        this.chatId = chatId;
        this.message = message;
        this.image = image;
        this.userId = userId;
        this.sendTimes = sendTimes;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.user = user;
    }

    /**
     * createdAt and updatedAt are declared after the constructor but, being final, are still
     * assigned exactly once inside it.
     */
    private final Temporal.DateTime createdAt;
    private final Temporal.DateTime updatedAt;
    public Temporal.DateTime getCreatedAt() {
        return createdAt;
    }

    public Temporal.DateTime getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            IMSendMessageData imSendMessageData = (IMSendMessageData) obj;
            // Compares all nine fields null-tolerantly; hashCode below joins the same fields in
            // the same order, so equal instances hash alike.
            return Objects.equals(getId(), imSendMessageData.getId()) &&
                    Objects.equals(getChatId(), imSendMessageData.getChatId()) &&
                    Objects.equals(getMessage(), imSendMessageData.getMessage()) &&
                    Objects.equals(getImage(), imSendMessageData.getImage()) &&
                    Objects.equals(getUserId(), imSendMessageData.getUserId()) &&
                    Objects.equals(getSendTimes(), imSendMessageData.getSendTimes()) &&
                    Objects.equals(getCreatedAt(), imSendMessageData.getCreatedAt()) &&
                    Objects.equals(getUpdatedAt(), imSendMessageData.getUpdatedAt()) &&
                    Objects.equals(getUser(), imSendMessageData.getUser());
        }
    }

    @Override
    public int hashCode() {
        // A null field appends the text "null", and the user part depends on the string form of
        // Users. For example, an instance differing only in updatedAt yields a different string
        // and usually a different hash.
        return new StringBuilder()
                .append(getId())
                .append(getChatId())
                .append(getMessage())
                .append(getImage())
                .append(getUserId())
                .append(getSendTimes())
                .append(getCreatedAt())
                .append(getUpdatedAt())
                .append(getUser())
                .toString()
                .hashCode();
    }

    /**
     * Returns the builder as IdStep; unlike IMSendMessage, the id must be passed in and is never
     * generated.
     */
    public static IdStep builder() {
        return new Builder();
    }

    public CopyOfBuilder copyOfBuilder() {
        // Required values pass through the null-checked setters again; any instance built by
        // builder() already has them non-null, so copying it does not throw.
        return new CopyOfBuilder(id,
                chatId,
                message,
                image,
                userId,
                sendTimes,
                createdAt,
                updatedAt,
                user);
    }

    /**
     * The chain runs IdStep, ChatIdStep, MessageStep, UserIdStep, SendTimesStep, CreatedAtStep,
     * UpdatedAtStep, then BuildStep; only BuildStep offers build(), so all seven required values
     * come first.
     */
    public interface IdStep {
        ChatIdStep id(String id);
    }


    public interface ChatIdStep {
        MessageStep chatId(String chatId);
    }


    public interface MessageStep {
        UserIdStep message(String message);
    }


    public interface UserIdStep {
        SendTimesStep userId(String userId);
    }


    public interface SendTimesStep {
        CreatedAtStep sendTimes(Integer sendTimes);
    }


    public interface CreatedAtStep {
        UpdatedAtStep createdAt(Temporal.DateTime createdAt);
    }


    public interface UpdatedAtStep {
        BuildStep updatedAt(Temporal.DateTime updatedAt);
    }


    public interface BuildStep {
        IMSendMessageData build();
        BuildStep image(String image);
        BuildStep user(Users user);
    }


    public static class Builder implements IdStep, ChatIdStep, MessageStep, UserIdStep, SendTimesStep, CreatedAtStep, UpdatedAtStep, BuildStep {
        private String id;
        private String message;
        private Integer sendTimes;
        private String userId;
        private String chatId;
        private String image;
        private Users user;
        private Temporal.DateTime createdAt;
        private Temporal.DateTime updatedAt;

        @Override
        public IMSendMessageData build() {
            // No defaults are filled in: id comes from the id step, and image and user stay null
            // unless set.
            return new IMSendMessageData(
                    id,
                    chatId,
                    message,
                    image,
                    userId,
                    sendTimes,
                    createdAt,
                    updatedAt,
                    user);
        }

        public UserIdStep message(String message) {
            // requireNonNull throws NullPointerException at the step that receives null, so
            // build() reached through the chain never sees a null required field.
            Objects.requireNonNull(message);
            this.message = message;
            return this;
        }

        public SendTimesStep userId(String userId) {
            Objects.requireNonNull(userId);
            this.userId = userId;
            return this;
        }

        public CreatedAtStep sendTimes(Integer sendTimes) {
            Objects.requireNonNull(sendTimes);
            this.sendTimes = sendTimes;
            return this;
        }

        public BuildStep updatedAt(Temporal.DateTime updatedAt) {
            Objects.requireNonNull(updatedAt);
            this.updatedAt = updatedAt;
            return this;
        }

        public UpdatedAtStep createdAt(Temporal.DateTime createdAt) {
            Objects.requireNonNull(createdAt);
            this.createdAt = createdAt;
            return this;
        }

        public ChatIdStep id(String id) {
            Objects.requireNonNull(id);
            this.id = id;
            return this;
        }

        /**
         * Optional setters accept null, leaving or resetting the field to null.
         */
        public BuildStep image(String image) {
            this.image = image;
            return this;
        }

        public BuildStep user(Users user) {
            this.user = user;
            return this;
        }

        public MessageStep chatId(String chatId) {
            Objects.requireNonNull(chatId);
            this.chatId = chatId;
            return this;
        }
    }


    /**
     * An inner class reached only through copyOfBuilder; the overrides narrow returns to
     * CopyOfBuilder so any field can be reset in any order, each cast holding because the Builder
     * method returns this.
     */
    public final class CopyOfBuilder extends Builder {
        private CopyOfBuilder(String id, String chatId, String message, String image, String userId, Integer sendTimes, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, Users user) {
            // Replays the values in step order, because each step type exposes only the next
            // setter; image and user follow on BuildStep.
            super.id(id)
                    .chatId(chatId)
                    .message(message)
                    .userId(userId)
                    .sendTimes(sendTimes)
                    .createdAt(createdAt)
                    .updatedAt(updatedAt)
                    .image(image)
                    .user(user);
        }

        /**
         * Resetting a required field keeps its null check; for example, id(null) throws
         * NullPointerException and leaves the copied id in place.
         */
        public CopyOfBuilder id(String id) {
            return (CopyOfBuilder) super.id(id);
        }

        public CopyOfBuilder chatId(String chatId) {
            return (CopyOfBuilder) super.chatId(chatId);
        }

        public CopyOfBuilder message(String message) {
            return (CopyOfBuilder) super.message(message);
        }

        public CopyOfBuilder userId(String userId) {
            return (CopyOfBuilder) super.userId(userId);
        }

        public CopyOfBuilder sendTimes(Integer sendTimes) {
            return (CopyOfBuilder) super.sendTimes(sendTimes);
        }

        public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
            return (CopyOfBuilder) super.createdAt(createdAt);
        }

        public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
            return (CopyOfBuilder) super.updatedAt(updatedAt);
        }

        public CopyOfBuilder image(String image) {
            return (CopyOfBuilder) super.image(image);
        }

        /**
         * user(null) is accepted, so a copy can drop the Users object while keeping userId.
         */
        public CopyOfBuilder user(Users user) {
            return (CopyOfBuilder) super.user(user);
        }
    }
}
