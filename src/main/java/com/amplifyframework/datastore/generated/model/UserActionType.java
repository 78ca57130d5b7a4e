package com.amplifyframework.datastore.generated.model;

/** The kinds of action one user can take on another. */
public enum UserActionType {
    FOLLOW
}
