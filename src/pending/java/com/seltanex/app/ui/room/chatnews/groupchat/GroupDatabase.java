package com.seltanex.app.ui.room.chatnews.groupchat;

import k.t.i;

/**
 * Abstract base for GroupDatabase_Impl, which defines the emperor_group table.
 */
public abstract class GroupDatabase extends i {
}
