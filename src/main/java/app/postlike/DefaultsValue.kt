package app.postlike

/** The Java singleton app.discovery.model.Defaults, written in this package as a value (object form). */
val Defaults: app.discovery.model.Defaults get() = app.discovery.model.Defaults.INSTANCE
