package b.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads SDK's mediation adapter set (not rebuilt here): empty. */
public class Gd {
}
