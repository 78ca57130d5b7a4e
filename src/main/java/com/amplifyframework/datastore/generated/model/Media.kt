package com.amplifyframework.datastore.generated.model

/** A post's media item, held as its uploaded file's address (Post.media is a list of them). */
typealias Media = String
