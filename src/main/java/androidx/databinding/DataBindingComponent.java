package androidx.databinding;

/**
 * The component a data-binding compiler would generate; the bindings here call only static adapters,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
