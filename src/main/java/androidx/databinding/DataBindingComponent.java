package androidx.databinding;

/**
 * The binding component a data-binding build generates for the app; it declares no adapters, as
 * the app's binding adapters are all static.
 */
public interface DataBindingComponent {
}
