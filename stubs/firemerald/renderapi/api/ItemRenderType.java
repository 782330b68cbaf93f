// Stand-in of Render API's API, not the real library: only what this mod calls, doing the real work.
package firemerald.renderapi.api;

/** Where an item is being drawn. */
public enum ItemRenderType
{
	EQUIPPED_RIGHT, EQUIPPED_LEFT, EQUIPPED_FIRST_PERSON_RIGHT, EQUIPPED_FIRST_PERSON_LEFT, INVENTORY, ENTITY
}
