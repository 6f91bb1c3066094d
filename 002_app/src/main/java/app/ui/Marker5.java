package app.ui;

@kotlin.Deprecated
public interface Marker5 {}
