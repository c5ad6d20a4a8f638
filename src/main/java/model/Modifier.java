package model;

/** Handed from the start through each calculator to its screen, unchanged. */
public final class Modifier {
}
