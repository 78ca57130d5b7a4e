package app.social.model;

import com.seltanex.app.general.BaseEntity;

/**
 * The result the profile view model keeps for its profile query (ProfileViewModel.profileResult).
 * Nothing fills or reads it yet, so it carries no fields.
 */
public final class ProfileQueryResult extends BaseEntity {
}
