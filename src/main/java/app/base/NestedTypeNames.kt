package app.base

// Kotlin files name these nested app.base types as top-level ones.
typealias IndexedTabAction = TabAction.IndexedTabAction
typealias IndexedTabEntry = TabEntry.IndexedTabEntry
typealias FixedSpan = Span.FixedSpan
typealias EnglishLanguage = AppLanguage.EnglishLanguage
typealias TraditionalChineseLanguage = AppLanguage.TraditionalChineseLanguage
typealias LazyDelegate<R, T> = LazyValue<R, T>
