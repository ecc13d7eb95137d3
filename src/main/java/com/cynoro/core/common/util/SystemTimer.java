package com.cynoro.core.common.util;

/**
 * The clock that time measurements read, in milliseconds.
 */
public interface SystemTimer {
    long getCurrentTime();
}
