/*
 * Before every Robolectric test, resets static state by reflection: the listed fields become null,
 * the listed lists become new empty ArrayLists, and FileProvider's cache becomes an empty HashMap.
 * Robolectric calls beforeTest because this Application implements TestLifecycleApplication;
 * prepareTest and afterTest do nothing.
 */
package com.valdaria.pth;

import android.app.Application;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's host in tests (robolectric.properties): the plain Application the manifest implies, which starts each
 * test like a new process, without the singletons, caches and subscribers an earlier test left in static fields.
 */
public class TestApplication extends Application implements TestLifecycleApplication {
    /**
     * Entries have the form "fully.qualified.Class#field", and each one is set to null before a
     * test.
     */
    private static final String[] CREATED_ON_FIRST_USE = {
            "com.obnonia.shicijia.factory.FragmentFactory#sFragmentFactory",
            "com.obnonia.shicijia.factory.GuideFragmentFactory#sGuideFragmentFactory",
            "com.obnonia.shicijia.Utils.EventBusUtil#refreshUser",
            "com.obnonia.shicijia.Utils.EventBusUtil#loginEventBus",
            "com.obnonia.shicijia.Utils.EventBusUtil#audioDownBus",
            "com.obnonia.shicijia.Utils.EventBusUtil#associateWXBus",
            "com.obnonia.shicijia.Utils.EventBusUtil#wxLoginEventBus",
            "com.obnonia.shicijia.Utils.EventBusUtil#refreshFontBus",
            "com.obnonia.shicijia.Utils.MusicUtils#mInstance",
            "com.obnonia.shicijia.Utils.MediaPlayerUtil#sMediaplayer",
            "com.obnonia.shicijia.adapter.LikeUtil#likeRecordId",
            "org.greenrobot.eventbus.EventBus#defaultInstance",
    };
    /**
     * These fields get new empty ArrayLists rather than null.
     */
    private static final String[] EMPTY_LISTS = {
            "com.obnonia.shicijia.adapter.LikeUtil#likedPoemIdList",
            "com.obnonia.shicijia.Utils.ZipUtil#uncomIdList",
            "com.elvevik.demo.util.StudyResUtil#weikeList",
    };

    @Override
    public void beforeTest(Method method) {
        for (String field : CREATED_ON_FIRST_USE) {
            set(field, null);
        }
        for (String field : EMPTY_LISTS) {
            set(field, new ArrayList<>());
        }
        // the roots FileProvider read lie in an earlier test's app dirs
        set("androidx.core.content.FileProvider#sCache", new HashMap<>());
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }

    /**
     * Splits the entry at "#" into class and field, then sets the static field, passing null as
     * the target. A class or field that no longer exists, or a field that cannot be set, ends in
     * an IllegalStateException naming the entry, so every test then fails in beforeTest.
     */
    private static void set(String classAndField, Object value) {
        String[] parts = classAndField.split("#");
        try {
            Field field = Class.forName(parts[0]).getDeclaredField(parts[1]);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(classAndField, e);
        }
    }
}
