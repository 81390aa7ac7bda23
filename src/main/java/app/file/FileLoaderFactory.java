/*
 * A loader factory that accepts any model and wraps it in a FileFetcher. The requested width,
 * height and options are ignored.
 */
package app.file;

import androidx.annotation.NonNull;

import fetch.Fetcher;

import java.io.File;

import loader.LoadOptions;
import loader.LoaderFactory;

// Accepts every file and wraps it in a FileFetcher
public final class FileLoaderFactory implements LoaderFactory {

    @Override
    public final boolean canHandle(@NonNull Object model, @NonNull LoadOptions options) {
        return true;
    }

    @Override
    public final Fetcher buildFetcher(
            @NonNull Object model,
            int width,
            int height,
            @NonNull LoadOptions options) {
        // The model is cast to File, so a model of any other type throws ClassCastException here.
        return new FileFetcher((File) model);
    }

}
