package com.hpplay.pluginsupport;

public final class R {
    public R() {
    }

    public static final class string {
        public static int app_name = 2132082689;
    }
}
