// Stand-in for the NetEase live capture / player SDKs (com.netease, not served by any registry): VideoEffect, written for this app from its call sites.
package com.netease.vcloud.video.effect;

/**
 * Stand-in for the NetEase video-effect SDK's VideoEffect: names the beauty filters a live stream
 * can use (no image processing here).
 */
public class VideoEffect {

    public enum FilterType {
        whiten
    }
}
