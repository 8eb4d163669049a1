package d.a.c;

/** A library credited on the credits page: its name, its site and its licence text (a raw resource, 0 for none). */
public class LibraryInfo {
    public final String name;
    public final String url;
    public final int licenseRes;

    public LibraryInfo(String name, String url, int licenseRes) {
        this.name = name;
        this.url = url;
        this.licenseRes = licenseRes;
    }
}
