package androidx.databinding;

/**
 * What the data-binding compiler generates for an app with no binding adapters of its own: an
 * empty component.
 */
public interface DataBindingComponent {
}
