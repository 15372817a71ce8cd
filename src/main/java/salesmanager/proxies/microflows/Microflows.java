/*
 * Provides static Java entry points for named SalesManager microflows, run through
 * Core.microflowCall with the caller's context. Each method builds a fresh parameter map whose
 * keys are the microflow's parameter names, and stores each proxy argument as its underlying
 * IMendixObject. It then executes the call and, where the microflow returns a value, casts it and
 * wraps objects back into proxies. No state is kept between calls, so the methods can be called in
 * any order.
 */
package salesmanager.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Microflows
{
	/**
	 * The map keys "Product" and "ProductFilterHelper" must match the microflow's parameter names
	 * exactly, because the call binds arguments by name, not by position.
	 */
	public static void aCT_AddProduct(IContext context, salesmanager.proxies.Product _product, salesmanager.proxies.ProductFilterHelper _productFilterHelper)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		// A null proxy is stored as a null value instead of being dereferenced, so the microflow
		// receives an empty parameter rather than the Java side throwing NullPointerException.
		params.put("Product", _product == null ? null : _product.getMendixObject());
		params.put("ProductFilterHelper", _productFilterHelper == null ? null : _productFilterHelper.getMendixObject());
		Core.microflowCall("SalesManager.ACT_AddProduct").withParams(params).execute(context);
	}
	public static void aCT_ApplyFilter(IContext context, salesmanager.proxies.ProductFilterHelper _productFilterHelper)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("ProductFilterHelper", _productFilterHelper == null ? null : _productFilterHelper.getMendixObject());
		Core.microflowCall("SalesManager.ACT_ApplyFilter").withParams(params).execute(context);
	}
	/**
	 * Takes no arguments, but an empty map is still passed to withParams so every call is built
	 * the same way.
	 */
	public static void aCT_AssignCategory(IContext context)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		Core.microflowCall("SalesManager.ACT_AssignCategory").withParams(params).execute(context);
	}
	public static void aCT_BuyProduct(IContext context, salesmanager.proxies.ProductFilterHelper _productFilterHelper)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("ProductFilterHelper", _productFilterHelper == null ? null : _productFilterHelper.getMendixObject());
		Core.microflowCall("SalesManager.ACT_BuyProduct").withParams(params).execute(context);
	}
	public static void aCT_GenerateInventoryData(IContext context)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		Core.microflowCall("SalesManager.ACT_GenerateInventoryData").withParams(params).execute(context);
	}
	public static void aCT_RemoveProduct(IContext context, salesmanager.proxies.Product _product, salesmanager.proxies.ProductFilterHelper _productFilterHelper)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("Product", _product == null ? null : _product.getMendixObject());
		params.put("ProductFilterHelper", _productFilterHelper == null ? null : _productFilterHelper.getMendixObject());
		Core.microflowCall("SalesManager.ACT_RemoveProduct").withParams(params).execute(context);
	}
	/**
	 * Takes the helper before the product, the reverse of aCT_AddProduct; since the map is keyed
	 * by name, argument order has no effect on the call.
	 */
	public static void aCT_SelectProduct(IContext context, salesmanager.proxies.ProductFilterHelper _productFilterHelper, salesmanager.proxies.Product _product)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("ProductFilterHelper", _productFilterHelper == null ? null : _productFilterHelper.getMendixObject());
		params.put("Product", _product == null ? null : _product.getMendixObject());
		Core.microflowCall("SalesManager.ACT_SelectProduct").withParams(params).execute(context);
	}
	/**
	 * Mixes proxies from two modules; the account argument is passed under the key "Account".
	 */
	public static void aCT_ShowSalesOrderDetails(IContext context, salesmanager.proxies.SalesHeader _salesHeader, administration.proxies.Account _account)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("SalesHeader", _salesHeader == null ? null : _salesHeader.getMendixObject());
		params.put("Account", _account == null ? null : _account.getMendixObject());
		Core.microflowCall("SalesManager.ACT_ShowSalesOrderDetails").withParams(params).execute(context);
	}
	public static void aCT_TestDataContext(IContext context, salesmanager.proxies.Product _product, salesmanager.proxies.ProductFilterHelper _productFilterHelper)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("Product", _product == null ? null : _product.getMendixObject());
		params.put("ProductFilterHelper", _productFilterHelper == null ? null : _productFilterHelper.getMendixObject());
		Core.microflowCall("SalesManager.ACT_TestDataContext").withParams(params).execute(context);
	}
	public static java.util.List<salesmanager.proxies.Product> dS_FilteredProducts(IContext context, salesmanager.proxies.ProductFilterHelper _productFilterHelper)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("ProductFilterHelper", _productFilterHelper == null ? null : _productFilterHelper.getMendixObject());
		// Unchecked cast that assumes the microflow returns a list of objects; if it returns
		// another type, a ClassCastException is thrown here.
		java.util.List<com.mendix.systemwideinterfaces.core.IMendixObject> result = (java.util.List<com.mendix.systemwideinterfaces.core.IMendixObject>) Core.microflowCall("SalesManager.DS_FilteredProducts").withParams(params).execute(context);
		// Stays null when the microflow returns null, so callers must tell a null result apart
		// from an empty list.
		java.util.List<salesmanager.proxies.Product> products = null;
		if (result != null)
		{
			 // Each returned object is wrapped with Product.initialize using the same context that
			 // ran the microflow.
			 products = new ArrayList<salesmanager.proxies.Product>();
			 for (com.mendix.systemwideinterfaces.core.IMendixObject productObject : result)
				 products.add(salesmanager.proxies.Product.initialize(context, productObject));
		}
		return products;
	}
	public static java.math.BigDecimal dS_GrandTotal(IContext context, salesmanager.proxies.ProductFilterHelper _productFilterHelper)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		params.put("ProductFilterHelper", _productFilterHelper == null ? null : _productFilterHelper.getMendixObject());
		// A null result from the microflow passes through the cast unchanged and is returned as
		// null.
		return (java.math.BigDecimal) Core.microflowCall("SalesManager.DS_GrandTotal").withParams(params).execute(context);
	}
	public static salesmanager.proxies.ProductFilterHelper dS_ProductFilterHelper(IContext context)
	{
		Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		com.mendix.systemwideinterfaces.core.IMendixObject result = (com.mendix.systemwideinterfaces.core.IMendixObject) Core.microflowCall("SalesManager.DS_ProductFilterHelper").withParams(params).execute(context);
		// Wraps the returned object only when it is non-null; otherwise null is returned without
		// calling initialize.
		return (result == null ? null : salesmanager.proxies.ProductFilterHelper.initialize(context, result));
	}
}
