package com.hpplay.common.utils;

public final class R {
    public R() {
    }
}
