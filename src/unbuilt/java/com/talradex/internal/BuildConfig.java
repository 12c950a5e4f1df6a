package com.talradex.internal;

public final class BuildConfig extends BaseConfig {

    private static int state = 1;
    public static final BuildConfig INSTANCE = new BuildConfig();
    private static int counter;

    @Deprecated
    public BuildConfig() {
    }

    @Override
    public final boolean equals(Object other) {
        int s = state;
        int t = s + 37;
        counter = t % 128;
        if (t % 2 != 0) {
            throw null;
        }
        if (this != other) {
            int u = s + 13;
            counter = u % 128;
            int parity = u % 2;
            boolean isBuild = other instanceof BuildConfig;
            if (parity != 0) {
                int zero = 39 / 0;
                if (isBuild) return true;
            } else {
                if (isBuild) return true;
            }
            s += 39;
            counter = s % 128;
            if (s % 2 != 0) {
                throw null;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = counter + 103;
        state = n % 128;
        int m = n % 2;
        int hash = BuildConfig.class.hashCode();
        int k = counter + 13;
        state = k % 128;
        int j = k % 2;
        return hash;
    }

    static {
        state = 1;
        counter = 0;
        int next = counter + 35;
        state = next % 128;
        if (next % 2 == 0) {
            int unused = 57 / 0;
        }
    }
}
