package androidx.databinding;

/**
 * What the data-binding compiler generates per app; empty because the app has no instance
 * (non-static) binding adapters.
 */
public interface DataBindingComponent {
}
