package com.fenrofen.sdk.bean;

/**
 * A camera of the user's account.
 */
public class CameraInfo {
}
