/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.cast;

/** The receiver application running on a cast device. */
public final class ApplicationMetadata {
    public final String applicationId;
    public final String name;

    public ApplicationMetadata(String applicationId, String name) {
        this.applicationId = applicationId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApplicationMetadata
                && java.util.Objects.equals(applicationId, ((ApplicationMetadata) other).applicationId)
                && java.util.Objects.equals(name, ((ApplicationMetadata) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(applicationId, name);
    }
}
