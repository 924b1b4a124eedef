/*
 * Bounds-checked access to single cells of two-dimensional arrays of views, ints and strings, so a
 * caller laying out a grid can address row i and column j without checking ranges first. Each
 * setter does nothing when the array is null or when i or j falls outside it. Each getter returns
 * an empty string in those cases. One overload of setOnClickListener walks every cell instead of
 * one.
 */
package com.obnonia.shicijia.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ArrayUtil {

    /**
     * The checks run from the outside in: the array, then the row index, then the column against
     * that row's own length, so rows of different lengths are handled. For a 3x4 grid, (2,3) is
     * set, while (3,0) and (2,4) are skipped.
     */
    public static void setText(TextView[][] textViews, int i, int j, String text) {
        if (textViews == null) {
            return;
        }
        if (i<0){
            return;
        }
        if (j<0){
            return;
        }
        if (i >= textViews.length) {
            return;
        }
        if (j >= textViews[i].length) {
            return;
        }
        textViews[i][j].setText(text);
    }

    /**
     * This uses the same guards as setText, for a plain int grid. An out-of-range write is dropped
     * silently rather than raising ArrayIndexOutOfBoundsException.
     */
    public static void setInt(int[][] values, int i, int j,int value) {
        if (values == null) {
            return;
        }
        if (i<0){
            return;
        }
        if (j<0){
            return;
        }
        if (i >= values.length) {
            return;
        }
        if (j >= values[i].length) {
            return;
        }
        values[i][j] = value;
    }

    /**
     * Unlike the other setters, this one also returns when the row itself is null, before it reads
     * the row's length.
     */
    public static void setTextColor(TextView[][] textViews, int i, int j, int color) {
        if (i<0){
            return;
        }
        if (j<0){
            return;
        }
        if (textViews == null) {
            return;
        }
        if (i >= textViews.length) {
            return;
        }
        if (textViews[i] == null) {
            return;
        }
        if (j >= textViews[i].length) {
            return;
        }
        textViews[i][j].setTextColor(color);
    }

    public static void setBackgroundResource(TextView[][] textViews, int i, int j, int resId) {
        if (i<0){
            return;
        }
        if (j<0){
            return;
        }
        if (textViews == null) {
            return;
        }
        if (i >= textViews.length) {
            return;
        }
        if (j >= textViews[i].length) {
            return;
        }
        textViews[i][j].setBackgroundResource(resId);
    }

    /**
     * The parameter type is View rather than TextView, so this accepts grids of ImageView or any
     * other view.
     */
    public static void setVisibility(View[][] textViews, int i, int j, int visibility) {
        if (i<0){
            return;
        }
        if (j<0){
            return;
        }
        if (textViews == null) {
            return;
        }
        if (i >= textViews.length) {
            return;
        }
        if (j >= textViews[i].length) {
            return;
        }
        textViews[i][j].setVisibility(visibility);
    }

    public static void setOnClickListener(TextView[][] textViews, int i, int j, View.OnClickListener onClickListener) {
        if (i<0){
            return;
        }
        if (j<0){
            return;
        }
        if (textViews == null) {
            return;
        }
        if (i >= textViews.length) {
            return;
        }
        if (j >= textViews[i].length) {
            return;
        }
        textViews[i][j].setOnClickListener(onClickListener);
    }

    /**
     * The one listener is attached to all cells and gets no index. It has to tell cells apart by
     * the View passed to onClick.
     */
    public static void setOnClickListener(TextView[][] textViews, View.OnClickListener onClickListener) {
        if (textViews == null) {
            return;
        }
        for (int i = 0; i < textViews.length; i++) {
            for (int j = 0; j < textViews[i].length; j++) {
                textViews[i][j].setOnClickListener(onClickListener);
            }
        }
    }

    public static void setImageResource(ImageView[][] imageViews, int i, int j, int resId) {
        if (i<0){
            return;
        }
        if (j<0){
            return;
        }
        if (imageViews == null) {
            return;
        }
        if (i >= imageViews.length) {
            return;
        }
        if (j >= imageViews[i].length) {
            return;
        }
        imageViews[i][j].setImageResource(resId);
    }

    /**
     * This returns the stored string, which may itself be null. The empty string stands for a null
     * array or an out-of-range index.
     */
    public static String getWord(String[][] words, int i, int j) {
        if (i<0){
            return "";
        }
        if (j<0){
            return "";
        }
        if (words == null) {
            return "";
        }
        if (i >= words.length) {
            return "";
        }
        if (j >= words[i].length) {
            return "";
        }
        return words[i][j];
    }

    /**
     * The view's CharSequence is converted with toString, so any styling spans in the text are
     * dropped from the result.
     */
    public static String getText(TextView[][] textViews, int i, int j) {
        if (i<0){
            return "";
        }
        if (j<0){
            return "";
        }
        if (textViews == null) {
            return "";
        }
        if (i >= textViews.length) {
            return "";
        }
        if (j >= textViews[i].length) {
            return "";
        }
        return textViews[i][j].getText().toString();
    }
}
