package com.lorrivel;

/**
 * Receives the answer to a {@link PermissionRequest}.
 */
public interface PermissionCallback<T> {
    void onResult(T result);
}
