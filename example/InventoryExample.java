/*
 * Commits two warehouses, two products and three inventory rows linking them, then reads them back
 * by constraint, runs a microflow whose body is registered here, and deletes a warehouse before
 * listing what is left. Each object is committed before any load, because loads build objects only
 * from committed copies.
 */
import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import salesmanager.proxies.Inventory;
import salesmanager.proxies.Product;
import salesmanager.proxies.ProductFilterHelper;
import salesmanager.proxies.Warehouse;
import salesmanager.proxies.microflows.Microflows;

/**
 * Plays the host's part on the in-memory stand-in in stubs/: records stock in two warehouses, lists
 * what is in stock, calls a microflow and deletes a warehouse.
 */
public class InventoryExample
{
	public static void main(String[] args) throws CoreException
	{
		IContext context = Core.createSystemContext();
		Warehouse north = warehouse(context, "North");
		Warehouse south = warehouse(context, "South");
		Product chair = product(context);
		Product table = product(context);
		inventory(context, north, chair, 12);
		inventory(context, south, chair, 0);
		inventory(context, south, table, 4);

		// Of the three rows, North's chair (12) and South's table (4) pass the constraint; South's
		// chair row with 0 does not.
		for (Inventory row : Inventory.load(context, "[Qty > 0]"))
			System.out.println("In stock at " + row.getInventory_Warehouse().getName() + ": " + row.getQty());

		// Microflows live in the app's model; here the host hands this one in.
		Core.addMicroflow("SalesManager.DS_FilteredProducts", (ctx, params) ->
		{
			try
			{
				// The body ignores the helper and returns every committed product, so with the two
				// products above the printed count is 2.
				return Core.retrieveXPathQuery(ctx, "//" + Product.entityName);
			}
			catch (CoreException e)
			{
				// A BiFunction cannot throw a checked exception, so the CoreException is wrapped
				// in an unchecked one.
				throw new IllegalStateException(e);
			}
		});
		System.out.println("Filtered products: " + Microflows.dS_FilteredProducts(context, new ProductFilterHelper(context)).size());

		// Deleting removes North's committed copy, so the listing below prints only South, while
		// the inventory row pointing at North stays stored.
		north.delete();
		for (Warehouse warehouse : Warehouse.load(context, ""))
			System.out.println("Warehouse left: " + warehouse.getName());
	}

	private static Warehouse warehouse(IContext context, String name) throws CoreException
	{
		Warehouse warehouse = new Warehouse(context);
		warehouse.setName(name);
		warehouse.commit();
		return warehouse;
	}

	/**
	 * The Product proxy has no setters or commit method, so the bare object is committed through
	 * Core directly.
	 */
	private static Product product(IContext context) throws CoreException
	{
		Product product = new Product(context);
		Core.commit(context, product.getMendixObject());
		return product;
	}

	private static void inventory(IContext context, Warehouse warehouse, Product product, int qty) throws CoreException
	{
		Inventory inventory = new Inventory(context);
		inventory.setInventory_Warehouse(warehouse);
		inventory.setInventory_Product(product);
		inventory.setQty(qty);
		inventory.commit();
	}
}
