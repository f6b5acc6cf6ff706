package app.core2;

public class SourceTracker {
}
