// Stand-in for Play Core's IntegrityTokenResponse (Play Integrity).
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
}
