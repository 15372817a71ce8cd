/*
 * Checks that the Microflows methods hand their arguments to the registered body keyed by
 * parameter name, and wrap what a body returns. Bodies go into Core's static map with addMicroflow
 * before any call; registering a name again replaces its earlier body.
 */
package salesmanager.proxies.microflows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import salesmanager.proxies.Product;
import salesmanager.proxies.ProductFilterHelper;
import salesmanager.proxies.SalesHeader;

class MicroflowsTest
{
	private final IContext context = Core.createSystemContext();

	@Test
	void actionsHandOverTheirObjectsUnderTheParameterNames()
	{
		// A single shared map collects the parameters of whichever body runs, so it is cleared
		// between the two calls.
		Map<String, Object> received = new HashMap<String, Object>();
		for (String name : List.of("SalesManager.ACT_SelectProduct", "SalesManager.ACT_ShowSalesOrderDetails"))
			Core.addMicroflow(name, (ctx, params) ->
			{
				received.putAll(params);
				return null;
			});
		Product product = new Product(context);
		ProductFilterHelper helper = new ProductFilterHelper(context);
		Microflows.aCT_SelectProduct(context, helper, product);
		// The values handed over are the bare objects, not the proxies, under the names
		// ProductFilterHelper and Product.
		assertEquals(Map.of("ProductFilterHelper", helper.getMendixObject(), "Product", product.getMendixObject()), received);

		received.clear();
		SalesHeader salesHeader = new SalesHeader(context);
		// Map.of rejects null values, so the null Account is checked separately: it still arrives
		// as a key, which makes the size 2.
		Microflows.aCT_ShowSalesOrderDetails(context, salesHeader, null);
		assertEquals(salesHeader.getMendixObject(), received.get("SalesHeader"));
		assertNull(received.get("Account"));
		assertEquals(2, received.size());
	}

	@Test
	void dataSourcesWrapTheirResults()
	{
		// This body reads the helper object it is given, not a load, so the uncommitted values set
		// below are visible to it; a null helper makes it return null.
		Core.addMicroflow("SalesManager.DS_FilteredProducts", (ctx, params) -> params.get("ProductFilterHelper") == null ? null : ((IMendixObject) params.get("ProductFilterHelper")).getValue(ctx, "Products"));
		Core.addMicroflow("SalesManager.DS_GrandTotal", (ctx, params) -> ((IMendixObject) params.get("ProductFilterHelper")).getValue(ctx, "Total"));
		Core.addMicroflow("SalesManager.DS_ProductFilterHelper", (ctx, params) -> Core.instantiate(ctx, ProductFilterHelper.entityName));
		Product product = new Product(context);
		ProductFilterHelper helper = new ProductFilterHelper(context);
		helper.getMendixObject().setValue(context, "Products", List.of(product.getMendixObject()));
		helper.getMendixObject().setValue(context, "Total", new BigDecimal("12.50"));

		// The one raw object in the helper's Products value comes back wrapped as a single Product
		// around the same object.
		List<Product> products = Microflows.dS_FilteredProducts(context, helper);
		assertEquals(1, products.size());
		assertEquals(product.getMendixObject(), products.get(0).getMendixObject());
		// With no helper the body returns null, and the call is expected to pass that null on
		// rather than an empty list.
		assertNull(Microflows.dS_FilteredProducts(context, null));
		assertEquals(new BigDecimal("12.50"), Microflows.dS_GrandTotal(context, helper));
		// The body returns a newly instantiated object, which is expected to come back wrapped as
		// a ProductFilterHelper.
		assertEquals(ProductFilterHelper.entityName, Microflows.dS_ProductFilterHelper(context).getMendixObject().getType());
	}
}
