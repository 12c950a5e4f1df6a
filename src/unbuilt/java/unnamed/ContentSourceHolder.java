package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a content source.
 */
public interface ContentSourceHolder {

    /**
     * Gets the current source.
     *
     * @return the current {@link ContentSource}
     */
    @NonNull
    ContentSource getSource();

    /**
     * Holder whose source can be read and replaced.
     */
    public interface MutableContentSourceHolder {

        /**
         * Gets the current source.
         *
         * @return the current {@link ContentSource}, or null if none is set
         */
        @Nullable
        ContentSource getSource();

        /**
         * Sets the source.
         *
         * @param source the new {@link ContentSource}, or null
         */
        void setSource(@Nullable ContentSource source);
    }
}
