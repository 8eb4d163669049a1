package it.Bratatix.translatortool.listener;

import java.io.File;

/**
 * Told when an upload of translations ends: whether the server accepted it, and the file sent
 * (null when none could be made).
 */
public interface UploadListener {
    void onUploadFinished(boolean success, File uploadedFile);
}
