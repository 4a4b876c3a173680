package d1;

/** A font family declared in resources as a list of font files (FontFamilyFilesResourceEntry). */
public final class e_2 {
    public final f_2[] a;

    public e_2(f_2[] entries) {
        this.a = entries;
    }
}
