package app.kit.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model type the chat record search screen is declared with; it holds no state of its
 * own (the screen's data lives in SendMessageViewModel).
 */
public class BaseViewModel extends ViewModel {
}
