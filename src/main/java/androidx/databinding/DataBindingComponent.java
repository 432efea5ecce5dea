package androidx.databinding;

/**
 * The data binding compiler generates this interface for each app, with one getter for each
 * class that holds instance binding adapters. This app's bindings use none, so it is empty; the
 * generated binding classes take it as their bindingComponent.
 */
public interface DataBindingComponent {
}
