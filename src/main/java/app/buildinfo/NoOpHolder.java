package app.buildinfo;

/** Empty class without members. */
public final class NoOpHolder {}
