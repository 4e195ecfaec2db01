/*
 * Immutable value for one post. It holds the image URL, title, short description, body text and
 * access state passed to the constructor.
 */
package com.fenratix.sevaaxtrbagiz.model;

/**
 * One post of the posts file. Only the state "free" opens; any other state is locked.
 */
public class Article {
    private String mImageURL;
    private String mTitle;
    private String mDescription;
    private String mArticle;
    private String mState;

    /**
     * The fourth argument, written, is stored as the body that getmArticle returns.
     */
    public Article(String imageURL, String title, String description, String written, String state) {
        mImageURL = imageURL;
        mTitle = title;
        mDescription = description;
        mArticle = written;
        mState = state;
    }

    public String getmImageURL() {
        return mImageURL;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmDescription() {
        return mDescription;
    }

    public String getmArticle() {
        return mArticle;
    }

    public boolean isFree() {
        // The literal is compared first, so a null state gives false (locked) instead of throwing.
        // The match is case-sensitive, so "Free" is locked too.
        return "free".equals(mState);
    }
}
