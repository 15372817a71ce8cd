/*
 * Exercises the Warehouse and Inventory proxies against the in-memory Core: create and commit,
 * load by identifier and by XPath constraint, follow and clear associations, delete, type checks
 * when wrapping, and whether uncommitted edits are visible. Core keeps its storage in static
 * fields, so objects committed by one test remain visible to the others in the same run. For that
 * reason the tests give each warehouse a distinct name and check inventory results with contains
 * rather than exact lists.
 */
package salesmanager.proxies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProxiesTest
{
	/**
	 * Core keeps no state in a context, so the fresh system contexts made further down see the
	 * same stored objects as this one.
	 */
	private final IContext context = Core.createSystemContext();

	private Warehouse committedWarehouse(String name) throws CoreException
	{
		Warehouse warehouse = new Warehouse(context);
		warehouse.setName(name);
		warehouse.commit();
		return warehouse;
	}

	private Inventory committedInventory(int qty) throws CoreException
	{
		Inventory inventory = new Inventory(context);
		inventory.setQty(qty);
		inventory.commit();
		return inventory;
	}

	@Test
	void createsCommitsAndLoadsById() throws CoreException
	{
		Warehouse warehouse = new Warehouse(context);
		warehouse.setName("Depot");
		// The _Id member is an ordinary value checked after the reload; the lookup itself goes by
		// the object identifier from getMendixObject().getId().
		warehouse.set_Id(7L);
		warehouse.setLatitude(new BigDecimal("52.37"));
		warehouse.setLongitude(new BigDecimal("4.89"));
		warehouse.commit();
		// The load builds a new object from the committed copy, so each assertion below checks a
		// value that went through commit and retrieveId.
		Warehouse loaded = Warehouse.load(context, warehouse.getMendixObject().getId());
		assertEquals("Depot", loaded.getName());
		assertEquals(7L, loaded.get_Id());
		assertEquals(new BigDecimal("52.37"), loaded.getLatitude());
		assertEquals(new BigDecimal("4.89"), loaded.getLongitude());

		Inventory inventory = new Inventory(context);
		inventory.setQty(3);
		inventory.commit(Core.createSystemContext());
		assertEquals(3, Inventory.load(context, inventory.getMendixObject().getId()).getQty());
	}

	@Test
	void loadsByXPathConstraint() throws CoreException
	{
		Warehouse north = committedWarehouse("North");
		Inventory stocked = committedInventory(5);
		Inventory empty = committedInventory(0);
		// An exact list works here only because no other test commits a warehouse named North into
		// the shared store.
		assertEquals(List.of(north), Warehouse.load(context, "[Name = 'North']"));
		// Other tests also commit inventory rows with positive quantities, so only membership of
		// these two rows is checked.
		List<Inventory> inStock = Inventory.load(context, "[Qty > 0]");
		assertTrue(inStock.contains(stocked));
		assertFalse(inStock.contains(empty));
		assertEquals(List.of(), Warehouse.load(context, "[Name = 'Nowhere']"));
	}

	@Test
	void followsAndClearsLinks() throws CoreException
	{
		Warehouse warehouse = committedWarehouse("Linked");
		Product product = new Product(context);
		// Product exposes no commit of its own, so its object is committed through Core before
		// being linked.
		Core.commit(context, product.getMendixObject());
		Inventory inventory = new Inventory(context);
		inventory.setInventory_Warehouse(warehouse);
		inventory.setInventory_Product(product);
		inventory.commit();

		Inventory loaded = Inventory.load(context, inventory.getMendixObject().getId());
		assertEquals(warehouse, loaded.getInventory_Warehouse());
		// The Product proxy defines no equals, so the wrapped objects are compared instead; those
		// compare by identifier.
		assertEquals(product.getMendixObject(), loaded.getInventory_Product().getMendixObject());
		// Each call to the getter is expected to build a new proxy, so two calls never return the
		// same instance.
		assertNotSame(loaded.getInventory_Warehouse(), loaded.getInventory_Warehouse());
		warehouse.setName("Relinked");
		warehouse.commit();
		// The rename is committed after the inventory was loaded, yet it still shows, so the
		// getter is expected to load the warehouse afresh on each call.
		assertEquals("Relinked", loaded.getInventory_Warehouse().getName());

		// Clearing the links changes only this loaded copy; nothing is committed, so the stored
		// row keeps them.
		loaded.setInventory_Warehouse(null);
		loaded.setInventory_Product(null);
		assertNull(loaded.getInventory_Warehouse());
		assertNull(loaded.getInventory_Product());
	}

	@Test
	void deletedObjectsNoLongerLoad() throws CoreException
	{
		Warehouse warehouse = committedWarehouse("Closed");
		warehouse.delete();
		// retrieveId gives null once the stored copy is gone, and wrapping null is expected to
		// throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> Warehouse.load(context, warehouse.getMendixObject().getId()));
		assertEquals(List.of(), Warehouse.load(context, "[Name = 'Closed']"));

		Inventory inventory = committedInventory(1);
		inventory.delete(Core.createSystemContext());
		assertThrows(IllegalArgumentException.class, () -> Inventory.load(context, inventory.getMendixObject().getId()));
	}

	@Test
	void wrapsOnlyObjectsOfItsOwnEntity()
	{
		Warehouse warehouse = new Warehouse(context);
		// The proxy is expected to compare by its wrapped object, whose equality goes by
		// identifier, so the different context does not matter.
		Warehouse wrapped = Warehouse.initialize(Core.createSystemContext(), warehouse.getMendixObject());
		assertEquals(warehouse, wrapped);
		assertEquals(warehouse.hashCode(), wrapped.hashCode());
		assertEquals("SalesManager.Warehouse", Warehouse.getType());
		assertEquals("ID_" + warehouse.getMendixObject().getId().toLong(), wrapped.getGUID());

		assertThrows(IllegalArgumentException.class, () -> Inventory.initialize(context, (IMendixObject) null));
		// isSubClassOf is true only when the names are equal, so a Warehouse object is rejected as
		// an Inventory, and the reverse below also fails.
		assertThrows(IllegalArgumentException.class, () -> Inventory.initialize(context, warehouse.getMendixObject()));
		assertThrows(IllegalArgumentException.class, () -> Warehouse.initialize(context, new Inventory(context).getMendixObject()));
	}

	@Test
	void loadSeesOnlyCommittedChanges() throws CoreException
	{
		Warehouse warehouse = committedWarehouse("Before");
		warehouse.setName("After");
		// setName changed only the in-memory object; the committed copy still holds Before, and a
		// load builds from that copy.
		assertEquals("Before", Warehouse.load(context, warehouse.getMendixObject().getId()).getName());
		assertEquals(List.of(), Warehouse.load(context, "[Name = 'After']"));
	}
}
