package d.a.c;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The libraries credited on the credits page, in the order they are shown. */
public class LibraryList {
    public final Context context;
    public final List<LibraryInfo> libraries = new ArrayList<>();

    public LibraryList(Context context) {
        this.context = context;
    }
}
