/*
 * Lazily creates six separate EventBus instances, one per topic. Subscribers on one bus therefore
 * do not receive events posted to another bus or to EventBus.getDefault().
 */
package com.obnonia.shicijia.Utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {
    private static EventBus refreshUser;
    private static EventBus loginEventBus;
    private static EventBus audioDownBus;
    private static EventBus associateWXBus;
    private static EventBus wxLoginEventBus;
    private static EventBus refreshFontBus;

    /**
     * Each getter returns the same instance on every later call, so the posters and subscribers of
     * a topic must reach it through the same getter.
     */
    public static EventBus getRefreshUser() {
        if (refreshUser == null) {
            refreshUser = new EventBus();
        }
        return refreshUser;
    }

    public static EventBus getLoginEventBus() {
        if (loginEventBus == null) {
            loginEventBus = new EventBus();
        }
        return loginEventBus;
    }

    public static EventBus getAudioDownBus() {
        if (audioDownBus == null) {
            audioDownBus = new EventBus();
        }
        return audioDownBus;
    }

    public static EventBus getAssociateWXBus() {
        if (associateWXBus == null) {
            associateWXBus = new EventBus();
        }
        return associateWXBus;
    }

    public static EventBus getWxLoginEventBus() {
        if (wxLoginEventBus == null) {
            wxLoginEventBus = new EventBus();
        }
        return wxLoginEventBus;
    }

    public static EventBus getRefreshFontBus() {
        if (refreshFontBus == null) {
            refreshFontBus = new EventBus();
        }
        return refreshFontBus;
    }
}
