package y;

/** Looks at each analysed frame and closes it when done (ImageAnalysis.Analyzer). */
public interface d0_2 {
    void e(n1_2 image);
}
