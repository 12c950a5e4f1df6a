/*
 * Adapts java.util.regex.Pattern to the AbstractPattern and AbstractMatcher types by plain
 * delegation. Each matcher call wraps a fresh JDK Matcher in a new JdkMatcher, so matchers keep
 * independent state.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@NonNullByDefault
@GwtIncompatible
public final class JdkPattern extends AbstractPattern implements Serializable {
    private static final long serialVersionUID = 0;
    private final Pattern pattern;

    /**
     * Null is rejected here at construction rather than on first use.
     */
    public JdkPattern(Pattern pattern) {
        this.pattern = Preconditions.checkNotNull(pattern);
    }

    @Override
    public AbstractMatcher matcher(CharSequence charSequence) {
        return new JdkMatcher(this.pattern.matcher(charSequence));
    }

    @Override
    public int flags() {
        return this.pattern.flags();
    }

    @Override
    public String pattern() {
        return this.pattern.pattern();
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }

    public static final class JdkMatcher extends AbstractMatcher {
        public final Matcher matcher;

        public JdkMatcher(Matcher matcher) {
            this.matcher = Preconditions.checkNotNull(matcher);
        }

        @Override
        public boolean matches() {
            return this.matcher.matches();
        }

        @Override
        public boolean find() {
            return this.matcher.find();
        }

        /**
         * Matcher.find(int) resets the matcher first and throws IndexOutOfBoundsException when i
         * is negative or past the input length.
         */
        @Override
        public boolean findFrom(int i) {
            return this.matcher.find(i);
        }

        /**
         * Resets the matcher, so earlier find progress is lost.
         */
        @Override
        public String replaceAll(String str) {
            return this.matcher.replaceAll(str);
        }

        /**
         * start and end throw IllegalStateException unless the last match attempt succeeded.
         */
        @Override
        public int end() {
            return this.matcher.end();
        }

        @Override
        public int start() {
            return this.matcher.start();
        }
    }
}
