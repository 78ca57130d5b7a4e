package com.amplifyframework.datastore.generated.model;

/** This is an auto generated class representing the PostActionType type in your schema. */
@SuppressWarnings("all")
public enum PostActionType {
  COMMENT,
  LIKE;
}
