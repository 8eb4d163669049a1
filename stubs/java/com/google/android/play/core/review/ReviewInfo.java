// Stand-in for Play Core's ReviewInfo (in-app review).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
