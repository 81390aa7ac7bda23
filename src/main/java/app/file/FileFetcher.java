/*
 * A Fetcher that returns the non-null File it was given. It loads nothing and has nothing to
 * release.
 */
package app.file;

import fetch.Fetcher;

import java.io.File;

import util.Checks;

public final class FileFetcher implements Fetcher {
    public final Object file;

    public FileFetcher(File file) {
        Checks.notNull(file);
        this.file = file;
    }

    @Override
    public final int getResourceSize() {
        // Every file reports a fixed resource size of 1, whatever its length on disk.
        return 1;
    }

    @Override
    public final Class<File> getDataClass() {
        // This is the runtime class of the stored object.
        return (Class<File>) file.getClass();
    }


    @Override
    public final void recycle() {
    }

    @Override
    public final Object get() {
        return file;

    }

}
