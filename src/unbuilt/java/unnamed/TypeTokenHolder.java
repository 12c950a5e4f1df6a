package unnamed;

import androidx.annotation.NonNull;

/**
 * Holds one shared anonymous Token<Object> subclass, exposed both as a static field and through an
 * equivalent getter.
 */
public final class TypeTokenHolder {
    @NonNull
    public static final TypeTokens.Token<Object> TYPE_TOKEN = new TypeTokens.Token<Object>() {
    };

    @NonNull
    public static final TypeTokens.Token<Object> getTYPE_TOKEN() {
        return TYPE_TOKEN;
    }
}
