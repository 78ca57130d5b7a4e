package com.amplifyframework.datastore.generated.model;

/** This is an auto generated class representing the ProductActionType enum. */
public enum ProductActionType {
  COMMENT;

}
