// Stand-in for Facebook's game request.
package com.facebook.share.model;

public final class GameRequestContent {
    public String message;

    public static final class Builder {
        private final GameRequestContent content = new GameRequestContent();

        public Builder setMessage(String text) {
            content.message = text;
            return this;
        }

        /**
         * Returns one shared instance, unlike Facebook's builder, which builds a new one.
         */
        public GameRequestContent build() { return content; }
    }
}
